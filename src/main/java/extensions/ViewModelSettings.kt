package extensions

import app.config.BeanDefinition

/**
 * Marks this bean definition with the "isViewModel" flag set to true.
 */
fun BeanDefinition<*>.setIsViewModel() {
    i().a("isViewModel", true)
}
