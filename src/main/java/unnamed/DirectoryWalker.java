/*
 * Steps through one directory for a file-tree walk, giving one File per call to next and null when
 * there is nothing more. The first call runs onEnter and lists the children. The children come out
 * first, then the directory itself, and after that onLeave runs.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DirectoryWalker extends FileWalkBase {
  public boolean failed;
  public File[] children;
  public boolean rootVisited;
  public int childIndex;
  public final FileWalkIterator walker;

  public DirectoryWalker(FileWalkIterator fileWalkIterator, File file) {
    super(file);
    file.getClass();
    walker = fileWalkIterator;
  }

  @Override
  public final File next() {
    FileWalker config = walker.config;

    // If onEnter refuses, the call returns null without listing. children then stays null, so a
    // later call asks onEnter again.
    if (!failed && children == null) {
      Function1 function1 = config.onEnter;
      if (function1 != null && !((Boolean) function1.invoke(root)).booleanValue()) {
        return null;
      }
      children = root.listFiles();
      File[] files = children;
      if (files == null) {
        Function2 function2 = config.onFail;
        if (function2 != null) {
          function2.invoke(root, new FileTreeException(root, null, "Cannot list files in a directory", 2, null));
        }
        // Marks the listing as done so a directory that failed to list is not listed again; the
        // walk then yields only the root.
        failed = true;
      }
    }
    File[] files2 = children;
    if (files2 != null && childIndex < files2.length) {
      files2.getClass();
      int i = childIndex;
      childIndex = i + 1;
      return files2[i];
    } else if (!rootVisited) {
      rootVisited = true;
      return root;
    } else {
      Function1 function12 = config.onLeave;
      if (function12 != null) {
        function12.invoke(root);
        return null;
      }
      return null;
    }
  }
}
