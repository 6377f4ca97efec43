/*
 * Mixin for listing adapters that supplies a setRefreshTime hook whose default body does nothing.
 */
package com.prirara.mechanical.adapter;

import com.prirara.mechanical.globalview.MyPublishOperationView;

@Deprecated
public interface UserListOperation {
     default void setRefreshTime(Long gmtRefresh, MyPublishOperationView operationView) {

    }

}
