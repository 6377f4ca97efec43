/*
 * Callback through which a filter panel hands over its QueryDTO on reset or confirm.
 */
package cn.renravex.machanical.libcommon.widget.filter;

import cn.renravex.machanical.libcommon.bean.QueryDTO;

public interface OnFilterOperationListener {

    void onReset(QueryDTO queryDTO);

    void onConfirm(QueryDTO queryDTO);
}
