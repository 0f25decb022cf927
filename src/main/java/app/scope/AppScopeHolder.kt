package app.scope

/**
 * Holds the app's scopes. The app keeps no scope of its own beside Koin's root scope, so there is
 * nothing in it yet.
 */
class AppScopeHolder
