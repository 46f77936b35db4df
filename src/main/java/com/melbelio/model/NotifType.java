/*
 * Lists three notification kinds as enum constants, in fixed declaration order.
 */
package com.melbelio.model;

public enum NotifType { NORMAL,LINK,IMAGE }
