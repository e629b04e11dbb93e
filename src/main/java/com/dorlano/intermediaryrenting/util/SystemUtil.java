package com.dorlano.intermediaryrenting.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class SystemUtil {

    /**
     * The name of the process with the given pid, read from /proc; null when it cannot be read.
     */
    public static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (processName == null) {
                return null;
            }
            // cmdline is NUL-separated; the first entry is the process name.
            int end = processName.indexOf('\0');
            if (end >= 0) {
                processName = processName.substring(0, end);
            }
            processName = processName.trim();
            return processName.isEmpty() ? null : processName;
        } catch (IOException e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
