/*
 * Wraps a lambda in a ViewModelProvider.Factory whose create ignores the requested class and
 * returns whatever the lambda builds.
 */
package midetia.calculadorajuroscompostos

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory {
    /**
     * crossinline lets the returned object capture f, which runs again on every create call.
     */
    inline fun <reified VM : ViewModel> viewModelFactory(crossinline f: () -> VM) =
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = f() as T
        }
}
