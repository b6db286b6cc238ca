/*
 * Declares a visitor contract over the parsed expression tree, with one visit overload per node
 * class. Each overload takes that node plus a JDOM Element, returns an Element, and may throw
 * XPathExpressionException. A walker calls visit with a node and the Element it is working on.
 * Java picks the overload at compile time from the declared type of the node argument, not at run
 * time from the node's actual class. Because argument and result share the Element type, one
 * visit's result can be passed on as the data of the next, so an implementer can thread one
 * Element through the tree or build a new one per node. The interface holds no fields, so any
 * state or required call order lives in the implementing classes.
 */
package com.sellefen.torladex.xpath.exp.impl.analyzer;

import com.sellefen.torladex.xpath.exp.api.XPathExpressionException;

import org.jdom.Element;

/**
 * Every overload here is abstract, with no default body, so a class that implements this interface
 * must supply all of them. Adding an overload for a new node class breaks every existing
 * implementer until it adds the matching method.
 */
public interface ExpressionVisitor {

	/**
	 * A call made through a variable declared as SimpleNode lands in this overload even when the
	 * object at run time is of a more specific node class, provided that class extends SimpleNode.
	 * The more specific overload runs only when the caller's declared type is that class.
	 */
	public Element visit(SimpleNode node, Element data) throws XPathExpressionException;

	/**
	 * The signature does not tie the returned Element to the data argument. An implementation may
	 * return data itself, an Element reached from it, a new Element or null, and nothing in the
	 * types rules out null for either. Callers should not rely on one of these without checking
	 * the implementing class.
	 */
	public Element visit(ASTStart node, Element data) throws XPathExpressionException;

	/**
	 * XPathExpressionException is a checked exception, so any method that calls visit through this
	 * interface must catch or declare it, even when the implementation chosen never throws. An
	 * implementing method may declare fewer exceptions than listed here, but no new checked ones.
	 */
	public Element visit(ASTOrExpression node, Element data) throws XPathExpressionException;

	public Element visit(ASTAndExpression node, Element data) throws XPathExpressionException;

	public Element visit(ASTEqualityExpression node, Element data) throws XPathExpressionException;

	public Element visit(ASTInequalityExpression node, Element data) throws XPathExpressionException;

	public Element visit(ASTAdditiveExpression node, Element data) throws XPathExpressionException;

	public Element visit(ASTMultiplicativeExpression node, Element data) throws XPathExpressionException;

	public Element visit(ASTArrayExpression node, Element data) throws XPathExpressionException;

	public Element visit(ASTChildLitteral node, Element data) throws XPathExpressionException;

	public Element visit(ASTAttributeLitteral node, Element data) throws XPathExpressionException;

	public Element visit(ASTUnaryExpression node, Element data) throws XPathExpressionException;

	public Element visit(ASTPreIncrementExpression node, Element data) throws XPathExpressionException;

	public Element visit(ASTPreDecrementExpression node, Element data) throws XPathExpressionException;

	public Element visit(ASTPostfixExpression node, Element data) throws XPathExpressionException;

	public Element visit(ASTPrimaryExpression node, Element data) throws XPathExpressionException;


	/**
	 * When one listed parameter type is a subtype of another, Java picks the most specific
	 * overload that matches the argument's declared type. When two candidates match and neither is
	 * more specific than the other, the call does not compile as ambiguous.
	 */
	public Element visit(ASTXpathExpression node, Element data) throws XPathExpressionException;

	public Element visit(ASTFunction node, Element data) throws XPathExpressionException;

	public Element visit(ASTNotFunction node, Element data) throws XPathExpressionException;

	public Element visit(ASTTrueFunction node, Element data) throws XPathExpressionException;

	public Element visit(ASTFalseFunction node, Element data) throws XPathExpressionException;

	public Element visit(ASTDoXslTransform node, Element data) throws XPathExpressionException;

	public Element visit(ASTConcatFunction node, Element data) throws XPathExpressionException;

	public Element visit(ASTNumberFunction node, Element data) throws XPathExpressionException;

	public Element visit(ASTStringFunction node, Element data) throws XPathExpressionException;

	public Element visit(ASTSubstringBeforeFunction node, Element data) throws XPathExpressionException;

	public Element visit(ASTSubstringAfterFunction node, Element data) throws XPathExpressionException;

	public Element visit(ASTTranslateFunction node, Element data) throws XPathExpressionException;

	public Element visit(ASTCountFunction node, Element data) throws XPathExpressionException;
	
	public Element visit(ASTCurrentDateFunction node, Element data) throws XPathExpressionException;
	
	public Element visit(ASTCurrentDateTimeFunction node, Element data) throws XPathExpressionException;
	
	public Element visit(ASTCurrentTimeFunction node, Element data) throws XPathExpressionException;
	
	public Element visit(ASTDateTimeFunction node, Element data) throws XPathExpressionException;
	
	public Element visit(ASTDayFromDateFunction node, Element data) throws XPathExpressionException;
	
	public Element visit(ASTDayFromDateTimeFunction node, Element data) throws XPathExpressionException;

	public Element visit(ASTChildNodeXpathFunction node, Element data) throws XPathExpressionException;

	public Element visit(ASTChildNodeNameXpathFunction node, Element data) throws XPathExpressionException;

	public Element visit(ASTTextXpathFunction node, Element data) throws XPathExpressionException;
	
	/**
	 * The second parameter and the return type are the same in every overload, so the first
	 * parameter type alone tells the overloads apart. Listing the same node class twice would not
	 * compile as a duplicate method.
	 */
	public Element visit( ASTAbsFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTAdjustDateToTimezoneFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTAdjustDateTimeToTimezoneFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTAdjustTimeToTimezoneFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTBaseURIFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTBooleanFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTCeilingFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTCodepointEqualFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTCodepointsToStringFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTCollectionFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTCompareFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTContainsFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTDataFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTDaysFromDurationFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTDeepEqualFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTDistinctValuesFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTDocFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTDocAvailableFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTDocumentURIFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTEmptyFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTEncodeForURIFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTEndsWithFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTErrorFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTEscapeHTMLURIFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTExactlyOneFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTExistsFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTHoursFromDateTimeFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTHoursFromDurationFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTHoursFromTimeFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTIdFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTIdRefFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTImplicitTimezoneFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTInScopePrefixesFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTIndexOfFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTInsertBeforeFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTIRIToURIFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTLangFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTLastFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTLocalNameFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTLocalNameFromQNameFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTLowerCaseFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTMatchesFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTMaxFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTMinutesFromDateTimeFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTMinutesFromDurationFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTMinutesFromTimeFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTMonthFromDateFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTMonthFromDateTimeFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTMonthFromDurationFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTNameFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTNamespaceURIFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTNamespaceURIForPrefixFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTNamespaceURIFromQNameFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTNilledFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTNodeNameFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTNormalizeSpaceFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTNormalizeUnicodeFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTOneOrMoreFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTPositionFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTPrefixFromQNameFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTQNameFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTRemoveFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTReplaceFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTResolveQNameFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTResolveURIFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTReverseFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTRootFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTRoundFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTRoundHalfToEvenFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTSecondsFromDateTimeFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTSecondsFromDurationFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTSecondsFromTimeFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTStaticBaseURIFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTStringJoinFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTStringLengthFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTStringToCodepointsFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTSubsequenceFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTSubstringFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTSumFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTTimeZoneFromDateFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTTimeZoneFromDateTimeFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTTimeZoneFromTimeFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTTokenizeFunction node, Element data) throws XPathExpressionException;

	public Element visit( ASTTraceFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTUnorderedFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTUpperCaseFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTYearFromDateFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTYearFromDateTimeFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTYearFromDurationFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTZeroOrOneFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTCurrentFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTCurrentGroupFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTCurrentGroupingKeyFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTDocumentFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTElementAvailableFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTFormatDateFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTFormatDateTimeFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTFormatNumberFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTFormatTimeFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTFunctionAvailableFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTGenerateIdFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTKeyFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTRegexGroupFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTSystemPropertyFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTTypeAvailableFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTUnparsedEntityPublicIdFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTUnparsedEntityURIFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTUnparsedTextFunction node, Element data) throws XPathExpressionException;
	
	public Element visit( ASTUnparsedTextAvailableFunction node, Element data) throws XPathExpressionException;
	

	/**
	 * For a node class that has no overload of its own, a call compiles only if the argument's
	 * declared type converts to one of the listed parameter types, and then that overload runs.
	 * Otherwise the call is a compile error rather than a run-time failure.
	 */
	public Element visit(ASTInteger node, Element data) throws XPathExpressionException;

	public Element visit(ASTFloat node, Element data) throws XPathExpressionException;

	public Element visit(ASTCaracter node, Element data) throws XPathExpressionException;

	public Element visit(ASTString node, Element data) throws XPathExpressionException;

	public Element visit(ASTBooleanLiteral node, Element data) throws XPathExpressionException;

	public Element visit(ASTNullLiteral node, Element data) throws XPathExpressionException;

	/**
	 * To dispatch on a node's run-time class, the call must be made where that class is the
	 * declared type, for example from code inside the node class itself. Calling visit from a
	 * variable of a more general type runs the general overload instead.
	 */
	public Element visit(ASTVariable node, Element data) throws XPathExpressionException;

}
