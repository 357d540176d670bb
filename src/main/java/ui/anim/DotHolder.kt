package ui.anim

import android.graphics.drawable.Drawable

// A dot drawn from a drawable: IndexedUpdateListener kind 0 sets the drawable's 0..255 alpha and
// keeps the 0..1 fraction in alpha.
class DotHolder(val view: Drawable) {
    var alpha: Float = 1f
}
