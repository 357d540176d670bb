package fade

import android.view.View

// The view that IndexedUpdateListener kind 1 fades.
abstract class FadeBase(val view: View)

class FadeHolder(view: View) : FadeBase(view)
