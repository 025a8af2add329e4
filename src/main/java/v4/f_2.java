/*
 * Results arrive as one list of WGS-84 entities in the service's order; a failure gives only a
 * message.
 */
package v4;

import com.qianfanyun.base.entity.PoisEntity;

import java.util.List;

/** The host's listener for one place search: exactly one of the two is called. */
public interface f_2 {
    void getPoiDataSuccess(List<PoisEntity> poiList);

    void getPoiDateError(String error);
}
