/*
 * Draws one filled bar whose width is the view's inner width divided by the adapter's page count,
 * and moves it as the attached ViewPager scrolls. setViewPager registers the view as a page-change
 * listener; onPageScrolled and onPageSelected update currentPage and positionOffset, and onDraw
 * places the bar from them.
 */
package com.sg.mivedor.unseen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Draws a bar under the current page of the pager it is given, following the pager while it
 * scrolls. The bar takes the theme's accent colour.
 */
public class UnderlinePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int currentPage;
    private float positionOffset;

    public UnderlinePageIndicator(Context context) {
        this(context, null);
    }

    public UnderlinePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderlinePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedValue value = new TypedValue();
        // Falls back to white when the theme does not define colorAccent.
        boolean found = context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true);
        paint.setColor(found ? value.data : Color.WHITE);
    }

    public void setViewPager(ViewPager viewPager) {
        // Detaches from a previous pager first, so that pager no longer drives this indicator.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        positionOffset = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null || viewPager.getAdapter() == null) return;
        int count = viewPager.getAdapter().getCount();
        if (count == 0) return;
        float pageWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        // Example: inner width 300 and 3 pages give a pageWidth of 100; at page 1 with offset 0.5
        // the bar spans 150 to 250.
        float left = getPaddingLeft() + pageWidth * (currentPage + positionOffset);
        canvas.drawRect(left, getPaddingTop(), left + pageWidth, getHeight() - getPaddingBottom(), paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPage = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // During a scroll onPageScrolled already tracks the position, so a selection mid-scroll
        // does not make the bar jump before the scroll reaches the page.
        if (positionOffset == 0) {
            currentPage = position;
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
