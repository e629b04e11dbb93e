/*
 * Copies source to target in 1024-byte chunks, creating or truncating target. Any exception, such
 * as a missing source, is printed and not rethrown, so the method returns normally either way.
 */
package com.dorlano.intermediaryrenting.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    public static void copy(File source, File target) {

        int byteread = 0; // 读取的字节数
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(source);
            out = new FileOutputStream(target);
            byte[] buffer = new byte[1024];
            // read returns -1 at end of stream; only the bytes actually read are written, so a
            // short last chunk is copied exactly.
            while ((byteread = in.read(buffer)) > 0) {
                out.write(buffer, 0, byteread);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null)
                    in.close();
                if(out != null)
                    out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
