/*
 * Gives a fragment its view from AnnotionInit.initView during onCreate and returns that same view
 * from onCreateView. It then calls AnnotionInit.init once the activity is created, so init runs
 * after the view exists.
 */
package brarelix.chengnuovax.easyanontion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import brarelix.chengnuovax.easyanontion.simpleannotion.AnnotionInit;

public class BaseFragment extends Fragment {
    private View mView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView= AnnotionInit.getInstance().initView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflater and container are ignored; the result is whatever initView returned.
        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AnnotionInit.getInstance().init(this);
    }
}
