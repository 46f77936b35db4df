/*
 * Declares a final class with no fields or methods.
 */
package com.melbelio;

public final /* synthetic */ class NotificationHelper$$ExternalSyntheticBackportWithForwarding0 {
}
