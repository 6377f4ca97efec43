/*
 * Inflates the layout given by a Layout annotation on any object and fills its ViewById and
 * AnimationRes fields from that inflated view. The view is returned to the caller,
 * AnnotionInit.bindIds. Unlike the activity and fragment binders, the shared instance is never
 * cleared and keeps no per-call state. bindSimpleId is synchronized on that instance.
 */
package brarelix.chengnuovax.easyanontion.simpleannotion;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;

import java.lang.reflect.Field;

import brarelix.chengnuovax.easyanontion.AppUtils;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.AnimationRes;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Layout;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

public class SimpleBindTool extends AnnotionInit{

    private static SimpleBindTool bindTool;

    public static SimpleBindTool getInstance(){
        if(bindTool==null){
            bindTool=new SimpleBindTool();
        }
        return bindTool;
    }

    @Override
    protected synchronized View bindSimpleId(Object object, Context context){
        View view = null;
        if(object.getClass().isAnnotationPresent(Layout.class)){
            int layout = object.getClass().getAnnotation(Layout.class).value();
            view = LayoutInflater.from(context).inflate(layout,null);
            try {
                for(Field field:object.getClass().getDeclaredFields()){
                    field.getType();
                    if(field.isAnnotationPresent(ViewById.class)){
                        field.setAccessible(true);
                        try {
                            View view1=getView(view,field.getAnnotation(ViewById.class).value(),field.getName());
                            if(view1!=null){
                                field.set(object,view1);
                            }
                        } catch (final Exception e) {
                            Log.e("反射失败",object.getClass().getCanonicalName()+field.getName());
                        }
                    }else if(field.isAnnotationPresent(AnimationRes.class)){
                        field.setAccessible(true);
                        int anim=field.getAnnotation(AnimationRes.class).value();
                        // Only positive ids are loaded, so a value of 0 or -1 leaves the field
                        // untouched.
                        if(anim>0){
                            field.set(object, AnimationUtils.loadAnimation(context,anim));
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return view;
    }

    /**
     * Searches inside the given inflated view, not an activity or fragment. With id -1, the field
     * name is passed to AppUtils.getViewResourceId to get the id.
     */
    protected View getView(View view, int id, String name){
        View view1 = null;
        try {
            if(id==-1){
                view1 = view.findViewById(AppUtils.getViewResourceId(view.getContext(),name));
            }else{
                view1 = view.findViewById(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("反射失败",view.getContext().getClass().getCanonicalName()+name);
        }
        return view1;
    }
}
