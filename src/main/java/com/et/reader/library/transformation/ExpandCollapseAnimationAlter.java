/*
 * Opens or closes a view by sliding its bottom margin between -height and 0 instead of changing
 * its height. The constructor picks the travel distance, sets the starting margin and makes the
 * view visible. applyTransformation then moves the margin on each frame and requests a layout. On
 * the final frame it pins the exact end margin, and a collapse also hides the view. Only
 * LinearLayout and RelativeLayout params have their margin changed; with any other params the
 * margin stays put, though the visibility changes still apply.
 */
package com.et.reader.library.transformation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class ExpandCollapseAnimationAlter extends Animation {
    /**
     * Any type other than EXPAND falls into the else branches, so it behaves as COLLAPSE.
     */
    public static final int EXPAND = 0;
    public static final int COLLAPSE = 1;
    private final View mAnimatedView;
    /**
     * Captured once in the constructor; the animation changes this params object in place, so
     * params later set on the view with setLayoutParams are not animated.
     */
    private final ViewGroup.LayoutParams mLayoutParams;
    private int mEndHeight;
    private final int mType;

    public ExpandCollapseAnimationAlter(View mAnimatedView, int type , int defaultHeight) {
        this.mAnimatedView = mAnimatedView;
        // The travel distance comes from the measured height, then the laid-out height, then
        // defaultHeight; if all are 0, the margin never moves.
        mEndHeight = mAnimatedView.getMeasuredHeight();
        if(mEndHeight == 0)
        {
            mEndHeight = mAnimatedView.getHeight();
        }

        if(mEndHeight == 0){
            mEndHeight = defaultHeight;
        }

        mLayoutParams =  mAnimatedView.getLayoutParams();
        mType = type;
        if(type == EXPAND) {

            // An expand starts at bottomMargin -mEndHeight, so the view takes up no net space
            // before the first frame.
            if (mLayoutParams instanceof LinearLayout.LayoutParams){
                ((LinearLayout.LayoutParams) mLayoutParams).bottomMargin = -mEndHeight;
            }
            else if(mLayoutParams instanceof RelativeLayout.LayoutParams){
                ((RelativeLayout.LayoutParams) mLayoutParams).bottomMargin = -mEndHeight;
            }
        }
        else
        {
            if (mLayoutParams instanceof LinearLayout.LayoutParams){
                ((LinearLayout.LayoutParams) mLayoutParams).bottomMargin =0;
            }
            else if(mLayoutParams instanceof RelativeLayout.LayoutParams){
                ((RelativeLayout.LayoutParams) mLayoutParams).bottomMargin =0;
            }

        }

        // The view is made visible for both types, so a collapse starts from a shown view and an
        // expand from a GONE one becomes part of the layout.
        mAnimatedView.setVisibility(View.VISIBLE);
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // Mid-animation frames truncate to int, which can leave the margin a pixel short (for
        // example (int)(200 * 0.999) = 199), so the final frame sets the exact end value instead.
        if(interpolatedTime < 1) {
           if(mType == EXPAND) {
               // With mEndHeight 200 and interpolatedTime 0.25, an expand sets -200 + 50 = -150,
               // moving toward 0.
               if (mLayoutParams instanceof LinearLayout.LayoutParams){
                   ((LinearLayout.LayoutParams) mLayoutParams).bottomMargin =-mEndHeight + (int)(mEndHeight * interpolatedTime);
               }
               else if(mLayoutParams instanceof RelativeLayout.LayoutParams){
                   ((RelativeLayout.LayoutParams) mLayoutParams).bottomMargin =-mEndHeight + (int)(mEndHeight * interpolatedTime);
               }
           }
            else
           {
               // With mEndHeight 200 and interpolatedTime 0.25, a collapse sets -50, moving toward
               // -200.
               if (mLayoutParams instanceof LinearLayout.LayoutParams){
                   ((LinearLayout.LayoutParams) mLayoutParams).bottomMargin =-(int)(mEndHeight * interpolatedTime);
               }
               else if(mLayoutParams instanceof RelativeLayout.LayoutParams){
                   ((RelativeLayout.LayoutParams) mLayoutParams).bottomMargin = -(int)(mEndHeight * interpolatedTime);
               }

           }
            // The margin change alone is not picked up until the view is laid out again, hence a
            // layout request on every frame.
            mAnimatedView.requestLayout();
        } else {
            if(mType == EXPAND) {

                if (mLayoutParams instanceof LinearLayout.LayoutParams){
                    ((LinearLayout.LayoutParams) mLayoutParams).bottomMargin =0;
                }
                else if(mLayoutParams instanceof RelativeLayout.LayoutParams){
                    ((RelativeLayout.LayoutParams) mLayoutParams).bottomMargin =0;
                }

                mAnimatedView.requestLayout();
            } else {

                if (mLayoutParams instanceof LinearLayout.LayoutParams){
                    ((LinearLayout.LayoutParams) mLayoutParams).bottomMargin =-mEndHeight;
                }
                else if(mLayoutParams instanceof RelativeLayout.LayoutParams){
                    ((RelativeLayout.LayoutParams) mLayoutParams).bottomMargin =-mEndHeight;
                }

                // A finished collapse leaves the margin at -mEndHeight and the view GONE, which is
                // the state an expand starts from.
                mAnimatedView.setVisibility(View.GONE);
                mAnimatedView.requestLayout();
            }
        }
    }
}
