/*
 * Looks for signs of a rooted device: checkBinaries tests for a named file in each directory from
 * RootPaths.getPaths, and checkPackages asks the PackageManager whether each listed package is
 * installed. Both scan the whole list, logging every hit, and return true if any matched.
 */
package app.security.root;

import android.content.Context;
import android.content.pm.PackageManager;

import app.security.root.log.RootLog;

import java.io.File;
import java.util.List;

public class RootDetector {
    public final Context context;

    public RootDetector(Context context) {
        this.context = context;
    }

    public boolean checkBinaries(String ROOT) {
        boolean isRooted = false;
        String[] paths = RootPaths.getPaths();
        for (String path : paths) {
            String fullPath = path + ROOT;

            // Existence is tested on File(path, ROOT), which adds a separator as needed; fullPath
            // serves only the log message.
            final File file = new File(path, ROOT);
            if (file.exists())
            {
                RootLog.warn(fullPath + " binary detected!");
                isRooted = true;
            }
        }
        return isRooted;
    }

    public final boolean checkPackages(List<String> packages) {
          PackageManager pm = context.getPackageManager();
        boolean isRooted = false;

        for (String packageName : packages) {
            // getPackageInfo throws NameNotFoundException for an absent package, so reaching the
            // next line means it is installed.
            try {
                pm.getPackageInfo(packageName, 0);
                //Root app detected
                RootLog.info(packageName + " ROOT management app detected!");
                isRooted = true;
            } catch (PackageManager.NameNotFoundException e) {
                //Exception thrown, package is not available
            }
        }
        return isRooted;
    }



}
