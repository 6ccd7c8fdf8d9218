/*
 * Keeps one shared payment-flow state: lists of beneficiaries and debit accounts with the selected
 * entry of each, plus a reference, payment method, date range, amount, commission, total, movement
 * data and an item store. Screens fill it through plain setters and read it back through getters.
 * clear returns every field except the label to its starting value.
 */
package com.dorvibex.netcash.domain.entities.session4;

import com.dorvibex.netcash.domain.entities.Money;
import com.dorvibex.netcash.domain.entities.payment.DebitAccount;
import com.dorvibex.netcash.domain.entities.payment.BeneficiaryDetails;
import com.dorvibex.netcash.domain.entities.payment.ItemStore;
import com.dorvibex.netcash.domain.entities.payment.Metadata;
import com.dorvibex.netcash.domain.entities.payment.PaymentMethod;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SessionState {

    private List<BeneficiaryDetails> products;
    private BeneficiaryDetails selectedProduct;
    private String reference;
    private PaymentMethod contract;
    private List<DebitAccount> offers;
    private DebitAccount selectedOffer;
    private Date startDate;
    private Date endDate;
    private Money amount;
    private Money commission;
    private BigDecimal total;
    private String label;
    private Metadata movement;
    private List<Metadata> movements;
    private ItemStore card;

    @Inject
    public SessionState() {
        reset();
    }

    // The label is kept across resets.
    private void reset() {
        products = null;
        selectedProduct = null;
        reference = null;
        contract = null;
        offers = null;
        selectedOffer = null;
        movement = null;
        movements = null;
        startDate = null;
        endDate = null;
        total = null;
        // Amount and commission restart as Money built with NaN and an empty currency string
        // rather than null, so getAmount and getCommission return an object even before any value
        // is set. The list, selection, date and total fields return null in that state.
        amount = new Money(Double.NaN, "");
        commission = new Money(Double.NaN, "");
        // A fresh ItemStore each reset, so items gathered before clear are not carried into the
        // next flow.
        card = new ItemStore();
    }

    public void setSelectedProduct(BeneficiaryDetails selectedProduct) {
        this.selectedProduct = selectedProduct;
    }

    public void setContract(PaymentMethod contract) {
        this.contract = contract;
    }

    public void setOffers(List<DebitAccount> offers) {
        this.offers = offers;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public ItemStore getCard() {
        // Creates the store on demand if the field is null, so callers always receive a store.
        if (card == null) {
            card = new ItemStore();
        }
        return card;
    }

    public String getLabel() {
        return label;
    }

    public Money getAmount() {
        return amount;
    }

    public Money getCommission() {
        return commission;
    }

    public DebitAccount getSelectedOffer() {
        return selectedOffer;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public List<Metadata> getMovements() {
        return movements;
    }

    public List<BeneficiaryDetails> getProducts() {
        return products;
    }

    public String getReference() {
        return reference;
    }

    public Metadata getMovement() {
        return movement;
    }

    public BeneficiaryDetails getSelectedProduct() {
        return selectedProduct;
    }

    public PaymentMethod getContract() {
        return contract;
    }

    public List<DebitAccount> getOffers() {
        return offers;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    /**
     * The public entry to reset; the label keeps its value and changes only through setLabel.
     */
    public void clear() {
        reset();
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setAmount(Money amount) {
        this.amount = amount;
    }

    public void setCommission(Money commission) {
        this.commission = commission;
    }

    public void setSelectedOffer(DebitAccount selectedOffer) {
        this.selectedOffer = selectedOffer;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public void setMovements(List<Metadata> movements) {
        this.movements = movements;
    }

    public void setProducts(List<BeneficiaryDetails> products) {
        this.products = products;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setMovement(Metadata movement) {
        this.movement = movement;
    }

}
