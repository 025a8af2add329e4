// Stand-in for the HMS Map Kit's UiSettings.
package com.huawei.hms.maps;

/**
 * Only records the flag; unlike the HMS class, nothing shows or hides zoom controls.
 */
public class UiSettings {
    public boolean zoomControlsEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
