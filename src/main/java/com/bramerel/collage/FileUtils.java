/*
 * Deletes files and directory trees. deleteDirectory empties a directory through clearDirectory
 * and then removes the directory itself. clearDirectory deletes plain files with deleteFile and
 * calls back into deleteDirectory for each subdirectory, so nested trees are removed depth-first.
 */
package com.bramerel.collage;

import java.io.File;

public class FileUtils {
   public static boolean deleteDirectory(String path) {
      boolean deleted;
      // The directory itself is deleted only when clearing succeeded; a missing path or a
      // non-directory makes clearing fail, and false is returned.
      if(clearDirectory(path)) {
         deleted = (new File(path)).delete();
      } else {
         deleted = false;
      }

      return deleted;
   }

   public static boolean deleteFile(String path) {
      File file = new File(path);
      boolean deleted;
      // Directories and missing paths fall through to false without any deletion.
      if(file.isFile() && file.exists()) {
         file.delete();
         deleted = true;
      } else {
         deleted = false;
      }

      return deleted;
   }

   public static boolean clearDirectory(String path) {
      // A separator is appended when missing, so a path like /a/b becomes /a/b/ before the
      // directory checks.
      if(!path.endsWith(File.separator)) {
         path = path + File.separator;
      }

      File directory = new File(path);
      if(directory.exists() && directory.isDirectory()) {
         boolean success = true;
         // listFiles returns null on an I/O error, and then nothing is cleared.
         File[] files = directory.listFiles();
         if(files == null) {
            return false;
         }
         int count = files.length;

         int index;
         for(index = 0; index < count; index = index + 1) {
            if(files[index].isFile()) {
               success = deleteFile(files[index].getAbsolutePath());
               // The first failed deletion stops the loop and false is returned; the entries after
               // it are left in place.
               if(!success) {
                  break;
               }
            } else {
               success = deleteDirectory(files[index].getAbsolutePath());
               if(!success) {
                  break;
               }
            }
         }

         // A directory with no entries never enters the loop, so success stays true.
         return success;
      } else {
         return false;
      }
   }
}
