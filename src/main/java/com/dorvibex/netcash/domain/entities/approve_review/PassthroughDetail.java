/*
 * Pairs the file-level detail of a passthrough file with the list of its delivery sets, both fixed
 * at construction.
 */
package com.dorvibex.netcash.domain.entities.approve_review;

import java.util.List;

public class PassthroughDetail {
  private final PassthroughFileDetail passthroughFileDetail;
  private final List<PassthroughDeliverySets> passthroughDeliverySets;

  public PassthroughDetail(PassthroughFileDetail passthroughFileDetail,
      List<PassthroughDeliverySets> passthroughDeliverySets) {
    this.passthroughFileDetail = passthroughFileDetail;
    // The list reference is stored as given, so changes made through it by the caller or through
    // the getter show in this object.
    this.passthroughDeliverySets = passthroughDeliverySets;
  }

  public List<PassthroughDeliverySets> getPassthroughDeliverySets() {
    return this.passthroughDeliverySets;
  }

  public PassthroughFileDetail getPassthroughFileDetail() {
    return this.passthroughFileDetail;
  }
}
