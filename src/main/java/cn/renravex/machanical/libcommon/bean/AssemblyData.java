package cn.renravex.machanical.libcommon.bean;

import cn.renravex.machanical.libcommon.network.ApiParams;

/**
 * @Description: 组装数据
 */
public interface AssemblyData {

    /**
     * 组装参数
     */
    ApiParams assemblyData();
}
