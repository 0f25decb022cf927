/*
 * A tappable card that shows one subscription plan's name, price and billing period, filled either
 * from XML attributes or from a Play Billing SkuDetails. Setting skuDetails pushes its price and
 * period into the price and subscriptionType properties, whose setters write straight into the
 * inflated child views. init builds the card's look and inflates its layout before applying
 * attributes, since every setter looks up children. Child views are looked up through a per-id
 * cache.
 */
package tv.motorsport.mobile.presentation.common.view

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import com.android.billingclient.api.SkuDetails
import com.google.android.material.card.MaterialCardView
import extensions2.gone
import app.model.SubscriptionVO.Plan
import app.model.SubscriptionVO.Plan.ANNUAL
import app.model.SubscriptionVO.Plan.FREE
import app.model.SubscriptionVO.Plan.MONTHLY
import app.model.SubscriptionVO.Plan.TRIAL
import tv.motorsport.mobile.R.id as ViewIds
import tv.motorsport.mobile.R

class SubscriptionCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val viewCache = mutableMapOf<Int, View>()

    init {
        initView()
        attrs?.let { applyAttributes(it) }
    }

    /**
     * The MONTHLY initial value does not touch the views; only later assignments run this setter.
     */
    var subscriptionType: Plan = MONTHLY
        set(value) {
            field = value
            when (value) {
                MONTHLY -> {
                    findCachedView<TextView>(ViewIds.subscriptionTypeText).text = context.getString(R.string.monthly)
                    findCachedView<TextView>(ViewIds.subscription_tv_per).text = context.getString(R.string.per_month)
                }
                ANNUAL -> {
                    findCachedView<TextView>(ViewIds.subscriptionTypeText).text = context.getString(R.string.annual)
                    findCachedView<TextView>(ViewIds.subscription_tv_per).text = context.getString(R.string.per_year)
                }
                // TRIAL hides the price and period views, and FREE hides the premium icon; none of
                // the branches calls visible on these views.
                TRIAL -> {
                    findCachedView<TextView>(ViewIds.subscriptionTypeText).text = context.getString(R.string.promo_trial)
                    findCachedView<TextView>(ViewIds.subscription_tv_price).gone()
                    findCachedView<TextView>(ViewIds.subscription_tv_per).gone()
                }
                FREE -> {
                    findCachedView<ImageView>(ViewIds.subscription_iv_premium).gone()
                    findCachedView<TextView>(ViewIds.subscriptionTypeText).text = context.getString(R.string.free)
                    findCachedView<TextView>(ViewIds.subscription_tv_per).text = context.getString(R.string.per_month)
                }
            }
        }

    var price: String = ""
        set(value) {
            field = value
            findCachedView<TextView>(ViewIds.subscription_tv_price).text = value
        }

    var skuDetails: SkuDetails? = null
        set(value) {
            field = value
            value?.let {
                price = it.price
                // subscriptionPeriod is an ISO 8601 duration: P1M (one month) maps to MONTHLY, P1Y
                // (one year) maps to ANNUAL, and any other period, such as P3M, maps to FREE. A
                // null value is stored but leaves the shown price and plan unchanged.
                subscriptionType = when (it.subscriptionPeriod) {
                    "P1M" -> MONTHLY
                    "P1Y" -> ANNUAL
                    else -> FREE
                }
            }
        }

    /**
     * Applies XML attributes
     */
    private fun applyAttributes(attributeSet: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SubscriptionCardView)
        // Picks the Plan whose id equals the integer at index 0 of the styleable array, reading 0
        // when the attribute is unset; if no plan matches, the result is MONTHLY.
        subscriptionType = Plan.values().firstOrNull { it.id == typedArray.getInt(0, 0)} ?: MONTHLY
        price = typedArray.getString(R.styleable.SubscriptionCardView_price) ?: ""
        typedArray.recycle()
    }

    private fun initView() {
        this.isClickable = true
        this.isFocusable = true
        background = ContextCompat.getDrawable(context, R.drawable.bg_gray_ripple)
        radius = context.resources.getDimension(R.dimen.default_picture_corner_radius)
        setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.lift_on_touch)
        LayoutInflater.from(context).inflate(R.layout.view_subscription_card, this, true)
    }

    /**
     * Finds a sub view on this class
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T: View> findCachedView(@IdRes id: Int): T {
        // The first lookup of an id is stored, so later setter calls skip findViewById; the !!
        // throws if the card layout lacks that id.
        return viewCache.getOrPut(id) {
            findViewById<T>(id)!!
        } as T
    }
}
