/*
 * Mirrors the site search service's JSON answer so that Gson can fill it by field name, so every
 * field name here must match its JSON key exactly. Only getters exist, because the answer is only
 * read and never built in code. Each site carries a name, a formatted address, a GCJ-02 location
 * and four administrative names.
 */
package com.quadalio.huaweimap_library;

import java.util.List;

/** The site search service's answer, read with Gson. */
public class HuaWeiPoiResponse {
    private String returnCode;
    private String returnDesc;
    /**
     * A key missing from the JSON leaves this null, as Gson does for any absent field, so a reader
     * cannot count on an empty list.
     */
    private List<SitesDTO> sites;

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    public List<SitesDTO> getSites() {
        return sites;
    }

    public static class SitesDTO {
        private String name;
        private String formatAddress;
        /**
         * Kept in GCJ-02, unlike the host's WGS-84 entities; k_2.d turns such a point back.
         */
        private LocationDTO location;
        private AddressDTO address;

        public String getName() {
            return name;
        }

        public String getFormatAddress() {
            return formatAddress;
        }

        public LocationDTO getLocation() {
            return location;
        }

        public AddressDTO getAddress() {
            return address;
        }

        /** A point in GCJ-02. */
        public static class LocationDTO {
            private double lat;
            private double lng;

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }
        }

        public static class AddressDTO {
            private String adminArea;
            private String subAdminArea;
            private String subLocality;
            private String tertiaryAdminArea;

            public String getAdminArea() {
                return adminArea;
            }

            public String getSubAdminArea() {
                return subAdminArea;
            }

            public String getSubLocality() {
                return subLocality;
            }

            public String getTertiaryAdminArea() {
                return tertiaryAdminArea;
            }
        }
    }
}
