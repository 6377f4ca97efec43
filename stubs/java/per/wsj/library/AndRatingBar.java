/*
 * Stand-in for AndRatingBar (giswangsj): a star rating bar. It is the platform RatingBar with the
 * library's change listener.
 */
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Star rating; rating is read and set as on RatingBar.
 */
public class AndRatingBar extends RatingBar {

    /** Told each time the rating changes, by the user or by code. */
    public interface OnRatingChangeListener {
        void onRatingChanged(AndRatingBar ratingBar, float rating);
    }

    public AndRatingBar(Context context) {
        this(context, null);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        setOnRatingBarChangeListener(listener == null ? null
                : (bar, rating, fromUser) -> listener.onRatingChanged(this, rating));
    }
}
