/*
 * With only these two constants, a nearby search covers business and miscellaneous places and no
 * other type.
 */
package com.quadalio.huaweimap_library;

/** The POI types the nearby searches ask the site service for; sent by name. */
public enum HwLocationType {
    BUSINESS,
    MISCELLANEOUS
}
