/*
 * Static helpers for loading bitmaps and strings, reading view XML attributes and looking up
 * resource IDs. Bitmaps named by a key are looked up first as a file under a base folder next to
 * the app's files directory and then among the APK assets; when useImagePool is set, the lookup
 * goes through the ImagePool cache instead. The base folder path is worked out once and kept in a
 * static field.
 */
package com.mm.Common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import java.io.IOException;
import java.io.InputStream;

public class CommonUtils {

    /**
     * Chooses in loadBitmap(Context, String) between the shared ImagePool cache and loading fresh
     * on each call.
     */
    public static boolean useImagePool;
    public static final int MaxCellNumber = 16;

    /**
     * Returns null when the asset cannot be opened. The stream is closed once decoded.
     */
    public static Bitmap LoadBitmapInAssetsFile(Context context, String fileName) {
        InputStream is = null;
        try {
            is = context.getAssets().open(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (is == null) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeStream(is);
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static String filesBasePath;

    public static String getFilesBasePath(Context context) {
        // The path is computed once; later calls return it whatever context they pass.
        if (filesBasePath != null) {
            return filesBasePath;
        }

        filesBasePath = context.getFilesDir()
                .getAbsolutePath();
        // Keeps everything up to the last slash and adds assets/, e.g. /a/b/files becomes
        // /a/b/assets/.
        filesBasePath = filesBasePath.substring(0,
                filesBasePath.lastIndexOf("/") + 1);
        filesBasePath += "assets/";
        return filesBasePath;
    }

    public static String checkAtrriValueByPNG(String value) {
        if (value == null) {
            return null;
        }
        // The check ignores case and looks for .png anywhere in the value: icon gives icon.png,
        // ICON.PNG is returned as is.
        if (value.toLowerCase().indexOf(".png") == -1) {
            return value + ".png";
        } else {
            return value;
        }

    }

    /**
     * Returns the index of the first attribute with exactly this name, or -1 when none matches.
     */
    public static int getAttrPosByName(AttributeSet attr, String name) {
        int count = attr.getAttributeCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(attr.getAttributeName(i))) {
                return i;
            }
        }

        return -1;
    }

    /**
     * A view built in code has no attribute set; every attribute is then absent.
     */
    public static String getAttrValue(AttributeSet attr, String name) {
        int pos = attr == null ? -1 : getAttrPosByName(attr, name);
        if (pos == -1) {
            return null;
        }

        return attr.getAttributeValue(pos);
    }

    public static int getResourceID(String resource, Context context) {
        if (resource == null || context == null) {
            return 0;
        }
        // With no default type given, resource must name its type too, such as drawable/icon; 0
        // means no match.
        int id = context.getResources().getIdentifier(resource, null,
                context.getPackageName());
        return id == 0 ? 0 : id;
    }

    public static int[] getResourseIdArrayByName(String packageName, String className, String fieldName) {
        int[] identifier = null;
        try {
            Class<?> desireClass = null;
            // R's nested classes have binary names like pkg.R$drawable, so the part after the
            // dollar sign is compared with className.
            Class<?>[] classes = Class.forName(packageName + ".R").getClasses();
            for (int index = 0; index < classes.length; index++) {
                if (classes[index].getName().split("\\$")[1].equals(className)) {
                    desireClass = classes[index];
                    break;
                }
            }
            if (desireClass != null) {
                // The field is static, so the object passed to get is ignored; null is returned
                // when the class or field is absent or an exception is caught.
                identifier = (int[]) desireClass.getField(fieldName).get(
                        desireClass);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return identifier;
    }


    public static int getResourseIdByName(String packageName, String className, String fieldName) {
        int identifier = 0;
        try {
            Class<?> desireClass = null;
            Class<?>[] classes = Class.forName(packageName + ".R").getClasses();
            for (int index = 0; index < classes.length; index++) {
                if (classes[index].getName().split("\\$")[1].equals(className)) {
                    desireClass = classes[index];
                    break;
                }
            }
            if (desireClass != null) {
                // Same lookup as the array version but reads an int field; 0 means not found or
                // failed.
                identifier = desireClass.getField(fieldName).getInt(
                        desireClass);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return identifier;
    }

    public static Bitmap loadBitmap(Context context, int resourseId) {
        if (context == null || context.getResources() == null) {
            return null;
        }
        if (resourseId == 0) {
            return null;
        }

        // The resource must be a bitmap drawable, since any other drawable type fails this cast.
        BitmapDrawable bd = (BitmapDrawable) context.getResources().getDrawable(
                resourseId);
        if (bd == null) {
            return null;
        }

        return bd.getBitmap();
    }

    public static Bitmap loadBitmapInPathFile(String basePath, String key) {
        Bitmap bmp = BitmapFactory.decodeFile(basePath + key);
        return bmp;
    }

    public static String loadString(Context context, int resourseId) {
        if (context.getResources() == null) {
            return null;
        }
        // ID 0 yields an empty string rather than a lookup; context must be non-null as it is not
        // checked.
        if (resourseId == 0) {
            return "";
        }

        return context.getResources().getString(resourseId);
    }

    public static Bitmap loadBitmap(Context context, String key) {
        if (key == null)
            return null;
        if (useImagePool) {
            return ImagePool.getInstance().loadBitmap(context, key);
        } else {

            return loadBitmapFromPathOrAssets(context, key);
        }
    }

    public static Bitmap loadBitmapFromPathOrAssets(Context context, String key) {
        Bitmap bmp = loadBitmapInPathFile(CommonUtils.getFilesBasePath(context), key);
        // The same key is tried as a file path first, then as an asset name; null when neither
        // yields a bitmap.
        return (bmp == null ? CommonUtils.LoadBitmapInAssetsFile(context, key)
                : bmp);
    }

}
