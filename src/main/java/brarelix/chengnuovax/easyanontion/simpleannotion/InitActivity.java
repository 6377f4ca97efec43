/*
 * Binds an activity from its annotations by reflection. Regist sets the content view from
 * EActivity's layout. initView then fills annotated fields with views, intent extras and
 * animations. After that, initMethod turns annotated methods into click, long-click, text-change
 * and checked-change listeners, or calls AfterViews methods at once. The target is kept in the
 * shared instance's activity field while this runs, and Regist drops the static instance
 * afterwards. Reflection failures are printed or logged rather than thrown, so an unresolved view
 * leaves its field or listener unset.
 */
package brarelix.chengnuovax.easyanontion.simpleannotion;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.EditText;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import brarelix.chengnuovax.easyanontion.AppUtils;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.AfterTextChange;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.AfterViews;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.AnimationRes;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.CheckedChange;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EActivity;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Extra;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.LongClick;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

public class InitActivity extends AnnotionInit{

    private  static InitActivity initActivity;
    /**
     * Target of the current Regist call. Every lookup and reflective invoke uses it.
     */
    private Context activity;

    public static synchronized InitActivity getInstance(){
        if(initActivity==null){
            initActivity=new InitActivity();
        }
        return initActivity;
    }

    @Override
    protected void Regist(Object object){
        // The cast happens before any annotation is read, so a non-Context object fails here with
        // ClassCastException.
        activity= (Context) object;
        // Without EActivity on the class, nothing is bound at all: no fields, no listeners.
        if(activity.getClass().isAnnotationPresent(EActivity.class)){
            int layout = activity.getClass().getAnnotation(EActivity.class).value();
            // A layout of -1 is treated as unset. In that case views and methods stay unbound and
            // only an error is logged.
            if(layout!=-1){
                ((Activity)activity).setContentView(layout);
                // setContentView must come first so findViewById can resolve ids. Fields are
                // filled before initMethod, so AfterViews methods see bound views.
                initView();
                initMethod();
            }else{
                Log.e("没有绑定界面Layout",activity.getClass().getCanonicalName());
            }
        }
        // Clearing the static reference makes the next getInstance build a new binder rather than
        // reuse this one with the previous activity.
        initActivity=null;
    }

    /**
     * Each declared method is matched against one annotation only, checked in the order Click,
     * LongClick, AfterTextChange, AfterViews, CheckedChange; the first present wins.
     * getDeclaredMethods sees only methods of the activity's own class, not inherited ones.
     */
    protected void initMethod(){
        try {
            for (final Method method : activity.getClass().getDeclaredMethods()) {
                method.setAccessible(true);
                if (method.isAnnotationPresent(Click.class)) {
                    // The annotation value is a view id, or -1 to derive the id from the method
                    // name.
                    View view = getView(method.getAnnotation(Click.class).value(), method.getName());
                    if (view != null) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // invokeMethod passes no arguments, so the annotated method must
                                // declare no parameters.
                                invokeMethod(method);
                            }
                        });
                    }
                } else if (method.isAnnotationPresent(LongClick.class)) {
                    View view = getView(method.getAnnotation(LongClick.class).value(), method.getName());
                    if (view != null) {
                        view.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                invokeMethod(method);
                                // Returning false leaves the long press unconsumed, so a normal
                                // click can still follow.
                                return false;
                            }
                        });
                    }
                } else if (method.isAnnotationPresent(AfterTextChange.class)) {
                    View view = getView(method.getAnnotation(AfterTextChange.class).value(), method.getName());
                    // The watcher is attached only when the id resolves to an EditText. Any other
                    // view is skipped silently.
                    if (view instanceof EditText) {
                        EditText editText = (EditText) view;
                        editText.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                invokeMethod(method);
                            }
                        });
                    }
                }else if (method.isAnnotationPresent(AfterViews.class)) {
                    // AfterViews methods run right away during registration. Their relative order
                    // follows getDeclaredMethods, which Java does not specify.
                    invokeMethod(method);
                }else if (method.isAnnotationPresent(CheckedChange.class)) {
                    View view = getView(method.getAnnotation(CheckedChange.class).value(), method.getName());
                    if (view instanceof  CompoundButton) {
                        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                try {
                                    // The new checked state is passed as the single argument, so
                                    // the handler must accept one boolean.
                                    method.invoke(activity,b);
                                } catch (IllegalAccessException e) {
                                    e.printStackTrace();
                                } catch (InvocationTargetException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * An id of -1 passes the field or method name to AppUtils.getViewResourceId to obtain the id
     * to look up.
     */
    protected View getView(int id, String name){
        View view = null;
        try {
                if(id==-1){
                    view = ((Activity) activity).findViewById(AppUtils.getViewResourceId(activity,name));
                }else{
                    view = ((Activity) activity).findViewById(id);
                }

        } catch (Exception e) {
            e.printStackTrace();
            // Any lookup failure is logged and null is returned, which callers treat as "leave
            // unbound".
            Log.e("反射失败",activity.getClass().getCanonicalName()+name);
        }
        return view;
    }

    protected void invokeMethod(Method method){
        try {
            method.invoke(activity);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each field is matched on one annotation, in the order ViewById, Extra, AnimationRes. An
     * exception escaping the loop aborts it, leaving later fields unset.
     */
    protected void initView(){
        try {
            for (Field field: activity.getClass().getDeclaredFields()){

                field.setAccessible(true);
                if(field.isAnnotationPresent(ViewById.class)){
                    View view=getView(field.getAnnotation(ViewById.class).value(),field.getName());
                    // A null lookup leaves the field's current value untouched.
                    if(view!=null){
                        field.set(activity,view);
                    }
                }else if(field.isAnnotationPresent(Extra.class)){
                    setIntentValue(field,field.getAnnotation(Extra.class).value());
                }else if(field.isAnnotationPresent(AnimationRes.class)){
                    int anim = field.getAnnotation(AnimationRes.class).value();
                    // An invalid anim id makes loadAnimation throw Resources.NotFoundException,
                    // which ends the field loop through the outer catch.
                    Animation animation= AnimationUtils.loadAnimation(activity, anim);
                    if(animation!=null){
                        field.set(activity,animation);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty name falls back to the field name. The value is copied only when the intent has
     * that key. Its runtime type must fit the field; otherwise field.set throws
     * IllegalArgumentException, which reaches initView's catch.
     */
    protected void setIntentValue(Field field,String extaName) throws IllegalAccessException{
        try {
            if(TextUtils.isEmpty(extaName)){
                extaName=field.getName();
            }
            if((((Activity) activity).getIntent().hasExtra(extaName))){
                Object value=((Activity) activity).getIntent().getExtras().get(extaName);
                field.set(activity,value);
            }
        } catch (IllegalAccessException e) {
        }
    }

}
