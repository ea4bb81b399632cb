/*
 * Permission listener that holds a bitmap and its owning PhotoBrowseActivity.ImageSaveHandler. A
 * grant hands both, with the granted permissions and the all flag, to the handler's static
 * handlePermissionResult, and a denial is passed on to PermissionHelper.onDenied with this
 * listener.
 */
package com.melridor.pos_cat.mvp.ui.activity;

import android.graphics.Bitmap;

import permission.PermissionHelper;
import permission.PermissionListener;

import java.util.List;

    public final class BitmapCallback implements PermissionListener {
        public final Bitmap bitmap;

        public BitmapCallback(PhotoBrowseActivity.ImageSaveHandler owner, Bitmap bitmap) {
           this.owner = owner;
           this.bitmap = bitmap;
        }

        public final PhotoBrowseActivity.ImageSaveHandler owner;
        @Override
        public void onDenied(List permissions, boolean never) {
           PermissionHelper.onDenied(this, permissions, never);
        }

        @Override
        public final void onGranted(List permissions, boolean all) {
           PhotoBrowseActivity.ImageSaveHandler.handlePermissionResult(owner, bitmap, permissions, all);
        }
     }
