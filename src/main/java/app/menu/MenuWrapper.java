/*
 * Keeps one wrapper per support menu item or submenu, so repeated wraps of the same native object
 * return the same wrapper instance. Both caches are created lazily on the first wrap, and plain
 * MenuItem and SubMenu objects pass through unwrapped. clear and the remove methods drop cached
 * wrappers, so a later wrap of that item builds a new one.
 */
package app.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import collections.IndexedMap;
import support.SupportMenuItem;
import support.SupportSubMenu;

abstract class MenuWrapper  {

  final Context context;

  private  IndexedMap<SupportMenuItem, MenuItem> menuItemCache;
  private  IndexedMap<SupportSubMenu, SubMenu> subMenuCache;

  MenuWrapper( Context context) {
    this.context = context;
  }

  /**
   * Returns the cached wrapper for a SupportMenuItem, building and storing one on a miss; any
   * other item is returned as is.
   */
  final MenuItem wrapMenuItem( MenuItem menuItem){
    if (menuItem instanceof SupportMenuItem) {
      SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
      if (menuItemCache == null) {
        menuItemCache = new IndexedMap<>();
      }
      MenuItem result = menuItemCache.get(menuItem);
      if(result == null) {
        result = new MenuItemWrapper(context, supportMenuItem);
        menuItemCache.put(supportMenuItem, result);
      }
      return result;
    }
    return menuItem;
  }

  final SubMenu wrapSubMenu( SubMenu subMenu){
    if (subMenu instanceof SupportSubMenu) {
      SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
      if (subMenuCache == null) {
        subMenuCache = new IndexedMap<>();
      }
      SubMenu result = subMenuCache.get(subMenu);
      if(result == null) {
        result = new SubMenuWrapper(context, supportSubMenu);
        subMenuCache.put(supportSubMenu, result);
      }
      return result;
    }
    return subMenu;
  }

  final void clear() {
    if(menuItemCache != null)
      menuItemCache.clear();
    if(subMenuCache != null)
      subMenuCache.clear();
  }

  final void removeByGroupId(int groupId) {
    if(menuItemCache == null) {
      return;
    }
    // Removes every wrapper whose group matches; after removeAt(i) the next entry shifts into
    // index i, so i-- makes the loop check that entry.
    for(int i = 0; i < menuItemCache.size(); i++) {
      int itemGroupId = menuItemCache.valueAt(i).getGroupId();
      if(itemGroupId == groupId) {
        //It is safe to remove items while iterating since we are also decrementing the iterator
        menuItemCache.removeAt(i);
        i--;
      }
    }
  }

  final void removeByItemId(int itemId) {
    if(menuItemCache == null) {
      return;
    }
    // Unlike group removal, this stops at the first wrapper with the matching item id.
    for(int i = 0; i < menuItemCache.size(); i++) {
      int itemGroupId = menuItemCache.valueAt(i).getItemId();
      if(itemGroupId == itemId) {
        menuItemCache.removeAt(i);
        break;
      }
    }
  }
}
