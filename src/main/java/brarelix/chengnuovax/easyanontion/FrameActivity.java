/*
 * Runs AnnotionInit.init on every activity that extends this class, right after the superclass
 * onCreate and without setting a layout here.
 */
package brarelix.chengnuovax.easyanontion;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import brarelix.chengnuovax.easyanontion.simpleannotion.AnnotionInit;

public class FrameActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnnotionInit.getInstance().init(this);
    }
}
