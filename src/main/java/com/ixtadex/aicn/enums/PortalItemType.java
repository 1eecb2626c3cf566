/*
 * Maps item codes to types by their position, so 0 is Start and 15 is BulletinBoard; reordering or
 * inserting constants changes what every stored code means.
 */
package com.ixtadex.aicn.enums;

/**
 * Portal item types; the app data names each item by its code, the position here.
 */
public enum PortalItemType {
    Start, Variable, Destinations, Ordering, Plans, MessageBoard, Camera, Facilities, Activities,
    Events, Welcome, VideoImpression, Complaints, Editoo, Animatie, BulletinBoard;

    public static PortalItemType fromValue(int value) {
        return values()[value];
    }
}
