/*
 * Attached to a RecyclerView, it passes each intercepted touch to a GestureDetector and reports
 * taps and long presses on the row under the finger. A tap is detected when the detector returns
 * true for the event, which only the tap-up callback causes. A long press arrives through the
 * detector's own callback. It never claims the gesture, so scrolling and the rows' own touch
 * handling carry on as usual.
 */
package com.sg.mivedor.unseen.media;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns touches on rows into item click and long-click callbacks. The position reported is
 * whatever rv.getChildAdapterPosition returns for the touched row.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    /**
     * May be null, in which case touches are still watched but no callback is made.
     */
    private final OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private final GestureDetector mGestureDetector;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, OnItemClickListener listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                final int pointerCount = e.getPointerCount();
                if (pointerCount >= 1) {
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && mListener != null) {
                        mListener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            }
        });
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        final int pointerCount = e.getPointerCount();
        if (pointerCount >= 1) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
                mListener.onItemClick(child, rv.getChildAdapterPosition(child));
            }
        }
        // Returning false leaves the gesture with the RecyclerView, so scrolling still works and
        // onTouchEvent here is never used.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }
}
