/*
 * Base row holder: Builder creates a subclass and binds its view through AnnotionInit, and the
 * adapters then read that view and fill it with items through the setData chain.
 */
package brarelix.chengnuovax.easyanontion.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import brarelix.chengnuovax.easyanontion.simpleannotion.AnnotionInit;

/**
 * BaseHolder 基HOLDER所有的HOLDER需要继承
 */
public class BaseHolder<K extends HolderBaseListener> {
    public K listener;
    private View convertView;

    /**
     * Creates the holder through its no-argument constructor and binds its view; if either step
     * throws, the trace is printed and null is returned.
     */
    public static <T extends BaseHolder> T Builder(ViewGroup parent, Class<? extends BaseHolder> holder) {
        BaseHolder baseHolder = null;
        try {
            baseHolder = holder.newInstance();
            baseHolder.bindIds(parent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (T) baseHolder;
    }
    protected void bindIds(ViewGroup view) {
        this.convertView = AnnotionInit.getInstance().bindIds(this, view.getContext());
    }

    public View getConvertView() {
        return convertView;
    }

    /**
     * 用来填充数据的
     */
    protected void setData(Context context,Object object){

    }
    /**
     * The longer overloads fall back step by step to shorter ones, so a subclass overrides only
     * the form whose arguments it needs; the adapters call the five- or six-argument form.
     */
    protected void setData(Context context,Object object,Map<Object,Object> map,int position,int count){
        setData(context,object);
    }
    protected void setData(Context context,Object object,Map<Object,Object> map,int position,int count,List<Object> list){
        setData(context,object,map,position,count);
    }

    /**
     * The cast to K is unchecked because of erasure, so no type check happens here.
     */
    public  <P extends HolderBaseListener> void  setListener(P listener) {
        this.listener = (K) listener;
    }
}
