/*
 * Declares an empty final class that has no fields or methods.
 */
package com.melbelio.entities;

/**
 * Has no members, so it holds no state and does nothing when created.
 */
public final class GpsPosition$$ExternalSyntheticBackport0 {
}
