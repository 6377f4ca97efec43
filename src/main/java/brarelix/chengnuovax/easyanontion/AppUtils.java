/*
 * Looks up a view id by name among the app package's id resources; getIdentifier returns 0 when no
 * id matches.
 */
package brarelix.chengnuovax.easyanontion;

import android.content.Context;

public class AppUtils {

    public static final int uninstall=10000;

    public static int getViewResourceId(Context context,String name) throws Exception{
        return context.getResources().getIdentifier(context.getPackageName()+":id/"+name, null, null);
    }

}
