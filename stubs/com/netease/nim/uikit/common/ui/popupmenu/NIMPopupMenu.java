/*
 * Stand-in for the NetEase NIM UIKit (a source module, never published).
 */
package com.netease.nim.uikit.common.ui.popupmenu;

/** A pop-up list of PopupMenuItems. */
public class NIMPopupMenu {
}
