/*
 * Binds a support Fragment from its annotations by reflection. RegistView inflates the layout
 * named by EFragment. Regist runs RegistView, then fills annotated fields with views, argument
 * values and animations, then wires annotated methods as listeners or calls AfterViews methods.
 * View lookups go through fragment.getView(), not the view inflated here, so ids only resolve once
 * the fragment's own view exists. The shared instance holds the current fragment and is cleared at
 * the end of Regist. Reflection failures are printed or logged rather than thrown.
 */
package brarelix.chengnuovax.easyanontion.simpleannotion;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import brarelix.chengnuovax.easyanontion.AppUtils;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.AfterTextChange;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.AfterViews;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.AnimationRes;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.CheckedChange;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.Click;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragment;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.EFragmentArg;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.LongClick;
import brarelix.chengnuovax.easyanontion.simpleannotion.annotion.ViewById;

public class InitFragment extends AnnotionInit{

    private static InitFragment initFragment;
    /**
     * Fragment being bound. RegistView sets it, and Regist calls RegistView first so the later
     * steps can use it.
     */
    private Fragment fragment;
    /**
     * Layout inflated by the last RegistView call. The view lookups below do not read it.
     */
    private View view;

    /**
     * The static instance is cleared only in Regist. A RegistView-only call, as from
     * AnnotionInit.initView, leaves the same binder for the next init.
     */
    public static synchronized InitFragment getInstance(){
        if(initFragment==null){
            initFragment=new InitFragment();
        }
        return initFragment;
    }

    @Override
    protected View RegistView(Object object){
        fragment= (Fragment) object;
        if(fragment.getClass().isAnnotationPresent(EFragment.class)){
            int layout = fragment.getClass().getAnnotation(EFragment.class).value();
            if(layout!=-1){
                // Inflated with a null parent, so the root's XML layout params are not applied to
                // any container. The context comes from fragment.getContext(), so the fragment
                // must be attached.
                view = LayoutInflater.from(fragment.getContext()).inflate(layout,null);
                return view;

            }else{
                // Layout -1 counts as unset and returns null. Regist still goes on to bind fields
                // and methods.
                Log.e("没有绑定界面Layout",fragment.getClass().getCanonicalName());
            }
        }
        return null;
    }

    /**
     * Unlike the activity binder, fields and methods are bound even without EFragment. The view
     * returned by RegistView is discarded here.
     */
    protected void Regist(Object object){
        RegistView(object);
        initView();
        initMethod();
        initFragment=null;
    }

    /**
     * Same dispatch as the activity binder: one annotation per declared method, checked in the
     * order Click, LongClick, AfterTextChange, AfterViews, CheckedChange.
     */
    protected void initMethod(){
        try {
            for (final Method method : fragment.getClass().getDeclaredMethods()) {
                method.setAccessible(true);
                if (method.isAnnotationPresent(Click.class)) {
                    View view = getView(method.getAnnotation(Click.class).value(), method.getName());
                    if (view != null) {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
                    // Runs immediately. Views it touches are already set by initView, provided
                    // getView could resolve them.
                    invokeMethod(method);
                }else if (method.isAnnotationPresent(CheckedChange.class)) {
                    View view = getView(method.getAnnotation(CheckedChange.class).value(), method.getName());
                    if (view instanceof  CompoundButton) {
                        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                try {
                                    // The checked state is the only argument, so the handler must
                                    // take one boolean.
                                    method.invoke(fragment,b);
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
     * fragment.getView() is null until onCreateView has returned a view. The resulting
     * NullPointerException is caught here, and null is returned.
     */
    protected View getView(int id, String name){
        View view = null;
        try {
            if(id==-1){
                // With id -1, the field or method name is passed to AppUtils.getViewResourceId to
                // get the id.
                view = fragment.getView().findViewById(AppUtils.getViewResourceId(fragment.getContext(),name));
            }else{
                view = fragment.getView().findViewById(id);
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("反射失败",fragment.getClass().getCanonicalName()+name);
        }
        return view;
    }

    protected void invokeMethod(Method method){
        try {
            method.invoke(fragment);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each field is matched on one annotation, in the order ViewById, EFragmentArg, AnimationRes.
     * An exception ends the loop, leaving later fields unset.
     */
    protected void initView(){
        try {
            for (Field field: fragment.getClass().getDeclaredFields()){
                field.setAccessible(true);
                if(field.isAnnotationPresent(ViewById.class)){
                    View view=getView(field.getAnnotation(ViewById.class).value(),field.getName());
                    if(view!=null){
                        field.set(fragment,view);
                    }
                }else if(field.isAnnotationPresent(EFragmentArg.class)){
                    setIntentValue(field,field.getAnnotation(EFragmentArg.class).value());
                }else if(field.isAnnotationPresent(AnimationRes.class)){
                    int anim = field.getAnnotation(AnimationRes.class).value();
                    // Uses the host activity as the context. It is null when the fragment is
                    // detached, which ends the loop through the outer catch.
                    Animation animation= AnimationUtils.loadAnimation(fragment.getActivity(), anim);
                    if(animation!=null){
                        field.set(fragment,animation);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty name falls back to the field name. getArguments() is null when no bundle was set.
     * That NullPointerException, or a type mismatch in field.set, propagates to initView's catch.
     */
    protected void setIntentValue(Field field,String extaName) throws IllegalAccessException{
        if(TextUtils.isEmpty(extaName)){
            extaName=field.getName();
        }
        if((fragment.getArguments().containsKey(extaName))){
            Object value=fragment.getArguments().get(extaName);
            field.set(fragment,value);
        }
    }

}
