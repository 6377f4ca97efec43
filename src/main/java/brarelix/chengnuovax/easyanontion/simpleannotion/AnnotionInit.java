/*
 * Routes annotation-driven setup of an object to the matching binder. Activities go to
 * InitActivity, any other object goes to InitFragment, and plain view holders go to
 * SimpleBindTool. The protected methods here are empty or null-returning hooks that those
 * subclasses override, so the base class does no binding of its own.
 */
package brarelix.chengnuovax.easyanontion.simpleannotion;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class AnnotionInit{

    private static AnnotionInit annotionInit;

    public static synchronized AnnotionInit getInstance(){
        annotionInit=new AnnotionInit();
        return  annotionInit;
    }

    /**
     * Any object that is not an Activity subclass is handed to InitFragment, which casts it to
     * Fragment.
     */
    public void init(Object object){
        if(Activity.class.isAssignableFrom(object.getClass())){
            InitActivity.getInstance().Regist(object);
        }else{
            InitFragment.getInstance().Regist(object);
        }
    }

    protected void Regist(Object object){

    }

    /**
     * Only inflates and returns the layout from a fragment's EFragment annotation. It binds no
     * fields or listeners and returns null for non-fragments.
     */
    public View initView(Object object){
        if(Fragment.class.isAssignableFrom(object.getClass())){
            return InitFragment.getInstance().RegistView(object);
        }else{
            return null;
        }
    }

    protected View RegistView(Object object){
        return null;
    }

    public View bindIds(Object object, Context context){
        return SimpleBindTool.getInstance().bindSimpleId(object,context);
    }

    /***绑定所有ViewById 和animation**/
    protected View bindSimpleId(Object object, Context context){
        return null;
    }

    protected void initView(){

    }

    protected View getView(View view,int id, String name){
        return null;
    }

    protected View getView(int id, String name){
        return null;
    }

    protected void invokeMethod(Method method){

    }

    protected void initMethod(){

    }

    protected void setIntentValue(Field field,String extaName) throws IllegalAccessException{

    }
}
