/*
 * On failure the listener gets only a message, such as no location fix, and no entity.
 */
package v4;

import com.qianfanyun.base.entity.LocationResultEntity;

/** The host's listener for one location request: exactly one of the two is called. */
public interface c_2 {
    void locationSuccess(LocationResultEntity locationResultEntity);

    void locationError(String error);
}
