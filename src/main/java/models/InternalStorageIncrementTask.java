/*
 * Runnable that loads the stored entry for one key, seeds a null value with 0, increments it as a
 * long and saves it.
 */
package models;

final class InternalStorageIncrementTask implements Runnable {

  final InternalStorage.Key key;

  InternalStorageIncrementTask(InternalStorage.Key key) {
    this.key = key;
  }

  @Override
  public void run() {
    InternalStorage entry = InternalStorage.findByKey(key);
    if (entry.value == null) {
      entry.setValue(String.valueOf(0L));
    }
    entry.incrementLongValue();
    entry.save();
  }
}
