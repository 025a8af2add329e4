// Stand-in for the HMS SDK's network MediaType: the provider only parses one into a constant.
package com.huawei.hms.network.base.common;

public class MediaType {
    public static MediaType parse(String type) {
        return new MediaType();
    }
}
