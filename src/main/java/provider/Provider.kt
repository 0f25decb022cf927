package provider

/**
 * What DefinitionRegistry keeps in its providers list. Nothing reads an entry's members, so it
 * declares none.
 */
interface Provider
