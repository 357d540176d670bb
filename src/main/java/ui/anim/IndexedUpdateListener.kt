package ui.anim

import android.animation.ValueAnimator
import android.view.View
import com.lantaza.restoreee.custom.DotProgressBar
import fade.FadeBase
import fade.FadeHolder

// Update listener shared by several animations: kind selects which target receives the animated value
// (alpha of a dot or a faded view, starting the next dot animator, or a view's scale).
class IndexedUpdateListener(
    val kind: Int,
    val target: Any,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Any kind other than 0, 1 or 2 treats target as a View.
        when (kind) {
            0 -> {
                val dot = target as DotHolder
                val scale = animation.animatedValue as Float
                // Scales the 0..1 fraction to the 0..255 integer range, truncating, so 0.5 gives
                // 127.
                dot.view.alpha = (scale * 255F).toInt()
                dot.alpha = scale
            }

            1 -> {
                val `object`: FadeBase = target as FadeHolder
                val value = animation.animatedValue as Float
                `object`.view.alpha = value
            }

            2 -> {
                val progressBar = target as DotProgressBar
                // animatedValue must be an Int here. When it equals dotCount, no animator is
                // started; a null entry at any other index throws.
                if (animation.animatedValue != progressBar.dotCount) {
                    progressBar.animators[animation.animatedValue as Int]!!.start()
                }
            }

            else -> {
                val dot = target as View
                dot.scaleX = animation.animatedValue as Float
                dot.scaleY = animation.animatedValue as Float
            }
        }
    }
}
