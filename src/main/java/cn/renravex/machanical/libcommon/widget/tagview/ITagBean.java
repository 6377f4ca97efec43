package cn.renravex.machanical.libcommon.widget.tagview;

/**
 * 用来构造标签列表的标签对象的基类
 *
 */
public interface ITagBean {
    /**
     * 获取标签名称
     *
     * @return 标签名称
     */
    String getName();
}
