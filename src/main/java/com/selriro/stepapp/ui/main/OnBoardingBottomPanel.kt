/*
 * Builds the bottom bar of an onboarding pager: a skip button, a next arrow, a finish button and
 * one indicator dot per page, all inflated from a layout resource into this RelativeLayout. Every
 * constructor ends in initViews, which inflates the layout, colors the buttons and creates
 * pageCount indicator ImageViews. After that, onPageSelected highlights the dot at the selected
 * position and swaps the next arrow for the finish button on the last page. setListener wires the
 * three buttons, and each click is routed by a fixed index through ButtonClickListener to the
 * matching Listener method.
 */
package com.selriro.stepapp.ui.main

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.SelriRo.SelriRo.R

import app.onboarding.OnboardingPageListener
import app.onboarding.ThemeColors

class OnBoardingBottomPanel : RelativeLayout, OnboardingPageListener {
    private var listener: Listener? = null
    private var nextButton: ImageButton? = null

    private var skipButton: Button? = null
    private var finishButton: Button? = null
    private val indicators: MutableList<ImageView> = ArrayList()
    private var layoutRes = R.layout.util_bottom_toolbar

    /**
     * These stay -1 for the two XML constructors, which take no ThemeColors, and initViews still
     * applies them as text colors.
     */
    private var skipTextColor = -1
    private var finishTextColor = -1

    /**
     * This stays 0 for the XML constructors, so those panels create no dots, and position ==
     * pageCount - 1 never matches a real page.
     */
    private var pageCount = 0

    /**
     * The fields must be assigned before initViews, because it reads layoutRes, both colors and
     * pageCount.
     */
    constructor(context: Context, pageCount: Int, bottomPanelColors: ThemeColors, layoutRes: Int) : super(context) {
        this.pageCount = pageCount
        this.layoutRes = layoutRes
        skipTextColor = bottomPanelColors.accentColor
        finishTextColor = bottomPanelColors.textColor
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initViews()
    }
    // from OnboardingPageListener
    override fun onPageSelected(position: Int) {
        // offset counts down once per dot, so only the dot at index position reaches 0 and gets
        // the selected drawable; for example, position 2 of 4 selects the third dot.
        var offset = position
        for (img_indicator in indicators)
        {
            if(offset==0)
            {
                img_indicator.setImageDrawable(context.getDrawable(R.drawable.indicator_selected))
            }
            else
            {
                img_indicator.setImageDrawable(context.getDrawable(R.drawable.indicator_unselected))
            }
            offset--
        }

        // With pageCount 4, position 3 shows finish and hides next; every other position does the
        // reverse.
        if(position==pageCount-1)
        {
            nextButton!!.visibility = GONE
            finishButton!!.visibility = VISIBLE
        }
        else
        {
            nextButton!!.visibility = VISIBLE
            finishButton!!.visibility = GONE
        }
    }

    private fun initViews() {
        // With attachToRoot set to true, inflate adds the children to this panel and returns the
        // panel itself, so the params below size and place the panel.
        val view = LayoutInflater.from(getContext()).inflate(layoutRes, this, true)
        finishButton = view.findViewById(R.id.finish)
        nextButton = view.findViewById(R.id.next)
        skipButton = view.findViewById(R.id.skip)
        finishButton!!.setTextColor(finishTextColor)
        skipButton!!.setTextColor(skipTextColor)
        nextButton!!.setImageDrawable(context.getDrawable(R.drawable.next))
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params.addRule(ALIGN_PARENT_BOTTOM)
        params.addRule(ALIGN_PARENT_RIGHT)
        view.layoutParams = params

        val indicatorsContainer = findViewById<LinearLayout>(R.id.indicator_container)
        repeat(pageCount) {
            val img_indicator = ImageView(context)
            val img_layout_params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            img_layout_params.setMargins(MARGIN, 0, MARGIN, 0)
            img_indicator.layoutParams = img_layout_params
            indicatorsContainer.addView(img_indicator)
            // add to indicator list for access and manipulation
            indicators.add(img_indicator)

        }
    }

    override fun setListener(listener: Listener) {
        this.listener = listener
        // Indices 0, 1 and 2 map to onSkip, onNext and onFinish in ButtonClickListener.onClick.
        skipButton!!.setOnClickListener(ButtonClickListener(0, this))
        nextButton!!.setOnClickListener(ButtonClickListener(1, this))
        finishButton!!.setOnClickListener(ButtonClickListener(2, this))
    }

    interface Listener {
        fun onSkip()
        fun onNext()
        fun onFinish()
    }

    /**
     * Keeps the panel rather than the listener, so each click reads whichever listener is current.
     */
    private class ButtonClickListener(private val index: Int, private val panel: OnBoardingBottomPanel) :
        OnClickListener {
        override fun onClick(view: View?) {
            when (index) {
                0 -> panel.listener!!.onSkip()
                1 -> panel.listener!!.onNext()
                2 -> panel.listener!!.onFinish()
            }
        }

    }

    companion object {
        private const val MARGIN = 10
    }
}
