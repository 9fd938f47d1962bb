/*
 * Shows a row of small round dots for a ViewPager in which the current page's dot is fully opaque
 * and every other dot is invisible, and the alpha cross-fades between neighbouring dots while the
 * pager scrolls. setViewPager2 wraps the pager in a PagerControl and registers an adapter
 * observer. Each refresh is posted to the view's queue, where it resizes the dot list to the
 * adapter count, resets the alphas and re-registers the page listener. The dots list and the
 * container's children are kept index-aligned, and currentPage remembers the page last drawn as
 * opaque.
 */
package cn.dradaria.care.utils

import android.content.Context
import android.database.DataSetObserver
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import app.res3.LayoutRes
import app.res3.ResourceIds
import app.util.DisplayUtils

/**
 * FadeDotsIndicator
 *
 *
 * Dots indicator for ViewPager that fades between the dots
 */
class FadeDotsIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {

    /**
     * Holds one inflated item view per dot; dots holds the inner ImageView of each item at the
     * same index, so both lists must be added to and removed from together.
     */
    private val container: LinearLayout
    private val dots = ArrayList<ImageView>()
    /**
     * Each dot is 6dp square with half of the 12dp spacing as margin on each side, so dot centres
     * sit 18dp apart (3 + 6 + 6 + 3).
     */
    private val dotSize: Float = DisplayUtils.dpToPx(6)
    private val dotSpacing: Float = DisplayUtils.dpToPx(DOT_INDICATOR_HORIZONTAL_DISTANCE_DP)
    private val dotRadius: Float = dotSize / 2
    /**
     * Null until setViewPager2 runs. scheduleRefresh returns early while it is null, but the other
     * private helpers use !! and must only run after it is set.
     */
    var pager: PagerControl? = null
    /**
     * Dot clicks only move the pager while this is true.
     */
    private var clickable = false
    /**
     * Stays -1 until updateDotAlpha finds the dot whose index equals the pager's current item.
     */
    private var currentPage = -1

    /**
     * Hides the concrete pager so the indicator only deals with page index, page count and the
     * lifetime of its scroll listener.
     */
    interface PagerControl {
        fun setPage(index: Int, smoothScroll: Boolean)
        fun getCurrentPage(): Int
        fun hasItems():Boolean
        fun detachPageListener()
        fun attachPageListener()
        fun getCount():Int
    }

    init {
        container = LinearLayout(getContext())
        container.orientation = LinearLayout.HORIZONTAL
        addView(container, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun addDot(index: Int) {
        val dot = LayoutInflater.from(context).inflate(LayoutRes.fadeDotItem, this, false)
        // 强制 dot 容器为 LTR
        dot.layoutDirection = View.LAYOUT_DIRECTION_LTR
        // The item layout must give both images RelativeLayout params and a GradientDrawable
        // background, or setUpDotCornerRadiusView throws ClassCastException.
        val imgHolder = dot.findViewById<ImageView>(ResourceIds.dotHolder)!!
        setUpDotCornerRadiusView(imgHolder)
        val img = dot.findViewById<ImageView>(ResourceIds.dot)!!
        setUpDotCornerRadiusView(img)
        updateDotAlpha(index, img)
        dot.setOnClickListener {
            // The bound check keeps a dot from moving the pager past its page count after the
            // adapter has shrunk.
            if (clickable && index < (pager?.getCount() ?: 0)) {
                pager!!.setPage(index, true)
            }
        }
        dots.add(img)
        container.addView(dot)
    }

    private fun addDots(count: Int) {
        for (i in 0 until count) {
            addDot(i)
        }
    }

    private fun hasAdapterItems(pager: ViewPager): Boolean {
        return pager.adapter!!.count > 0
    }

    private fun updateDotStates() {
        for (i in dots.indices) {
            val dot = dots[i]
            updateDotAlpha(i, dot)
        }
    }

    /**
     * Only the list's tail changes: with 3 dots and 5 pages it adds 2 dots, and with 5 dots and 3
     * pages it removes the last 2.
     */
    private fun syncDotCount() {
        if (dots.size < pager!!.getCount()) {
            addDots(pager!!.getCount() - dots.size)
        } else if (dots.size > pager!!.getCount()) {
            removeDots(dots.size - pager!!.getCount())
        }
    }

    /**
     * Detaching before attaching keeps a single listener registered across repeated refreshes.
     * Nothing happens while the adapter is empty.
     */
    private fun reattachPageListener() {
        if (pager!!.hasItems()) {
            pager!!.detachPageListener()
            pager!!.attachPageListener()
        }
    }

    /**
     * Removing from the end leaves the indices of the remaining dots, and the pages they match,
     * unchanged.
     */
    private fun removeDots(count: Int) {
        for (i in 0 until count) {
            removeDot(dots.size - 1)
        }
    }

    /**
     * currentPage is only written when a dot matches the pager's current item, so if no dot
     * matches it keeps its old value.
     */
    private fun updateDotAlpha(i: Int, img: ImageView) {
        if (pager!!.getCurrentPage() == i) {
            currentPage = pager!!.getCurrentPage()
            img.alpha = 1f
        } else {
            img.alpha = 0f
        }
    }


    private fun setUpDotCornerRadiusView(imgHolder: ImageView) {
        val imgHolderParams = imgHolder.layoutParams as RelativeLayout.LayoutParams
        imgHolderParams.width = dotSize.toInt()
        imgHolderParams.height = dotSize.toInt()
        imgHolderParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
        imgHolderParams.setMargins(((dotSpacing) / 2).toInt(), 0, ((dotSpacing) / 2).toInt(), 0)

        val imgHolderBackground = imgHolder.background as GradientDrawable
        imgHolderBackground.cornerRadius = dotSize / 2
    }

    /**
     * The three steps run later on the UI thread, in this order: the dot count is synced first so
     * updateDotStates covers every dot, and only then is the listener reattached.
     */
    protected fun scheduleRefresh() {
        if (pager == null) {
            return
        }
        post {
            syncDotCount()
            updateDotStates()
            reattachPageListener()
        }
    }

    /**
     * Removes index i from both the container and dots, which keeps the two lists aligned.
     */
    fun removeDot(i: Int) {
        container.removeViewAt(i)
        dots.removeAt(i)
    }

    /**
     * Builds the dots when the view is attached, for the case where the pager was set earlier.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scheduleRefresh()
    }

    fun setViewPager2(viewPager: ViewPager) {
        // An adapter is required because the data-set observer is registered on it.
        if (viewPager.adapter == null) throw IllegalStateException("You have to set an adapter to the view pager before initializing the dots indicator !")
        viewPager.adapter!!.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                super.onChanged()
                scheduleRefresh()
            }
        })
        pager =
            (object : PagerControl {
                // Kept so that detachPageListener removes the same instance that was added.
                private var listener: ViewPager.OnPageChangeListener? = null
                override fun attachPageListener() {
                    listener = object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {
                            val nextPosition = position + 1

                            // The last page has no following dot to fade into, so scroll events on
                            // it change nothing.
                            if (nextPosition >= getCount() || position == -1) {
                                return
                            }

                            // Force refresh if it seems that there are too many changes
                            if (dots.size != pager!!.getCount()) {
                                scheduleRefresh()
                            }

                            // For example, at position 1 with offset 0.25, dot 1 gets alpha 0.75
                            // and dot 2 gets 0.25.
                            if (nextPosition < dots.size) {
                                // Cross-fade the current dot into the next one
                                dots[position].alpha = 1 - positionOffset
                                dots[nextPosition].alpha = positionOffset
                            }
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                            // When scrolling settles on a page other than the one last drawn as
                            // opaque, a refresh sets every alpha exactly.
                            if (state == ViewPager.SCROLL_STATE_IDLE) {
                                // Make sure currentPage is correct
                                if (getCurrentPage() != currentPage) {
                                    scheduleRefresh()
                                }
                            }
                        }

                        override fun onPageSelected(position: Int) {}
                    }

                    viewPager.addOnPageChangeListener(listener!!)
                }

                override fun setPage(index: Int, smoothScroll: Boolean) {
                    viewPager.setCurrentItem(index, smoothScroll)
                }

                override fun getCurrentPage(): Int {
                    return viewPager.currentItem
                }

                override fun detachPageListener() {
                    if (listener != null) {
                        viewPager.removeOnPageChangeListener(listener!!)
                    }
                }

                override fun hasItems():Boolean = hasAdapterItems(viewPager)

                // Returns 0 when there is no adapter, which leads syncDotCount to remove every
                // dot.
                override fun getCount() = viewPager.adapter?.count ?:0

            })
        scheduleRefresh()
    }

    companion object {
        private const val DOT_INDICATOR_HORIZONTAL_DISTANCE_DP = 12
    }


}
