/*
 * Replacement of androidx lifecycle-runtime-ktx's LifecycleOwner.lifecycleScope (that artifact
 * is not served): a coroutine scope of the owner, on the main thread, cancelled when the owner
 * is destroyed.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

private val scopes = java.util.WeakHashMap<LifecycleOwner, CoroutineScope>()

val LifecycleOwner.lifecycleScope: CoroutineScope
    get() = synchronized(scopes) {
        scopes.getOrPut(this) {
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
            val owner = this
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                scope.cancel()
            } else {
                lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroy() {
                        scope.cancel()
                        synchronized(scopes) { scopes.remove(owner) }
                    }
                })
            }
            scope
        }
    }
