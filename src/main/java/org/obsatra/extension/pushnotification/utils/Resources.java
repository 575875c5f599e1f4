/*
 * Looks up Android resource ids by reflection over the generated R class of a given package.
 * getResourseIdByName walks R's nested classes, takes the part after '$' in each name (for example
 * "drawable" from "pkg.R$drawable"), and on a match reads the named static int field.
 * listResources logs every nested class and field name to the debug log.
 */
package org.obsatra.extension.pushnotification.utils;

import android.util.Log;

import java.lang.reflect.Field;

public class Resources {

    public static int getResourseIdByName(String packageName, String className, String name){

        try {
            for(int i = 0; i < Class.forName(packageName +".R").getClasses().length; ++i) {
                if(Class.forName(packageName + ".R").getClasses()[i].getName().split("\\$")[1].equals(className)) {
                    if (Class.forName(packageName + ".R").getClasses()[i] != null)
                    {
                        return Class.forName(packageName +".R").getClasses()[i].getField(name).getInt(Class.forName(packageName + ".R").getClasses()[i]);
                    }
                    return 0;
                }
            }

        } catch(Exception e){
            // Any reflection failure, such as a missing R class or field, gives -1, which differs
            // from the 0 returned when no nested class matched.
            return -1;
        }
        return 0;
    }

    public static void listResources(String packageName){
        try {
            for (int i = 0; i < Class.forName(packageName + ".R").getClasses().length; ++i) {
                Field[] fields = Class.forName(packageName + ".R").getClasses()[i].getFields();

                for (int k = 0; k < fields.length; k++) {
                    Log.d("Resources", Class.forName(packageName + ".R").getClasses()[i].getName() + "::" + fields[k].getName());
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
