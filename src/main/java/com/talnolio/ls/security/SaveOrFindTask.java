package com.talnolio.ls.security;

import com.avaje.ebean.Model;
import com.avaje.ebean.TxCallable;

/**
 * Saves the model. On a unique violation it returns whatever the finder returns instead; any other
 * persistence error is rethrown and fails the transaction.
 */
class SaveOrFindTask implements TxCallable {
    final Model model;

    final Finder finder;
    final Authenticate authenticate;


    SaveOrFindTask(Authenticate authenticate, Model model, Finder finder) {
      this.authenticate = authenticate;
      this.model = model;
      this.finder = finder;
    }

    @SuppressWarnings("unchecked")
    public Model saveOrFind() {
      try {
        model.save();
        // Sort of assumes that if this gets executed and no exception gets thrown then all is well and the model has saved and has an ID generated.
        return model;
      } catch (javax.persistence.PersistenceException pe) {
        boolean foundExactCause = authenticate.isUniqueViolation(pe);
        if (foundExactCause) {
          return (Model) finder.find(model);
        } else {
          throw pe;
        }
      }
    }

    @Override
    public Object call() {
      return saveOrFind();
    }
  }
