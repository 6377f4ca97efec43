package brarelix.chengnuovax.easyanontion.adapter;

/**
 * 适配器交给 BaseHolder 的监听的基类型，各页面的监听接口继承它
 */
public interface HolderBaseListener {
}
