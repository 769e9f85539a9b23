package net.calbenia.pws.domain;

import c.a.b_2;
import c.a.j_2;

import net.calbenia.pws.domain.entity.EntityFilter;

/**
 * Holds the signed-in user as an EntityFilter, whose userId serves as the account email.
 */
public interface LocationRepository {

    b_2 saveLocation(EntityFilter location);

    j_2<EntityFilter> observeLocation();
}
