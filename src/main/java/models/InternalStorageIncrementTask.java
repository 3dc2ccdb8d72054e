package models;

final class InternalStorageIncrementTask implements Runnable {

  final InternalStorage.Key key;

  InternalStorageIncrementTask(InternalStorage.Key key) {
    this.key = key;
  }

  @Override
  public void run() {
    InternalStorage ise = InternalStorage.findByKey(key);
    // An unset value is seeded with 0, so the first increment stores 1.
    if (ise.value == null) {
      ise.setValue(String.valueOf(0L));
    }
    ise.incrementLongValue();
    ise.save();
  }
}
