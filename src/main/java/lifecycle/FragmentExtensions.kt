package lifecycle

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// A lifecycle owner's coroutine scope as the Java listeners use it, and the fragment's nav controller.
class FragmentExtensions(private val scope: LifecycleCoroutineScope) : CoroutineScope by scope {

    fun launchWithLifecycle(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    companion object {
        @JvmStatic
        fun lifecycleScope(owner: LifecycleOwner) = FragmentExtensions(owner.lifecycleScope)

        @JvmStatic
        fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
    }
}
