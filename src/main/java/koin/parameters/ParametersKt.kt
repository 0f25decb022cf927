package koin.parameters

/**
 * Empty parameters holder
 */
fun emptyParameters(): ParametersHolder =
    ParametersHolder()

/**
 * Create parameters, at most 5 of them
 */
fun parametersOf(vararg parameters: Any?): ParametersHolder {
    // Six or more arguments throw IllegalStateException before any holder is built; zero arguments
    // are allowed.
    check(parameters.size <= 5, { "Can't build DefinitionParameters for more than 5 arguments" })
    return ParametersHolder(*parameters)
}
