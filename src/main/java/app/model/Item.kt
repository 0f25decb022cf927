package app.model

/**
 * What an ItemProvider supplies. Nothing reads an item's members, so it declares none.
 */
interface Item<T>
